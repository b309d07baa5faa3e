package com.renvivel.common.storage.impl

import com.renvivel.common.storage.Setter

/**
 * A {@see Setter} that write a byte array in an -- IO context.
 */
class PersistentBytesSetter(b: Setter<ByteArray>) : Setter<ByteArray> by b
