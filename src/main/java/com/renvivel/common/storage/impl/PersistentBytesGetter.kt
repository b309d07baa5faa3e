package com.renvivel.common.storage.impl

import com.renvivel.common.storage.Getter

/**
 * A {@see com.renvivel.common.storage.Getter} that read a byte arry from an -- IO context.
 */
class PersistentBytesGetter(b: Getter<ByteArray>) : Getter<ByteArray> by b
