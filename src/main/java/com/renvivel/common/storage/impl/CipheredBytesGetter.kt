package com.renvivel.common.storage.impl

import com.renvivel.common.storage.Getter

/**
 * A {@see com.renvivel.common.storage.Getter} that decrypt a ciphered byte array in an -- IO context.
 */
class CipheredBytesGetter(b: Getter<ByteArray>) : Getter<ByteArray> by b
