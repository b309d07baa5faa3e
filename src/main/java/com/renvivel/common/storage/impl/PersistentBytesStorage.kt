package com.renvivel.common.storage.impl

import com.renvivel.common.storage.Storage

/**
 * A {@see Storage} that read and write a byte array in an -- IO context.
 */
class PersistentBytesStorage(b: Storage<ByteArray>) : Storage<ByteArray> by b
