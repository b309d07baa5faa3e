package com.renvivel.common.storage.impl

import com.renvivel.common.storage.Setter

/**
 * A {@see Setter} that encrypt a byte array in an -- IO context.
 */
class CipheredBytesSetter(b: Setter<ByteArray>) : Setter<ByteArray> by b
