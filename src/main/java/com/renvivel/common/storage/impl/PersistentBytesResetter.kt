package com.renvivel.common.storage.impl

import com.renvivel.common.storage.Resetter

/**
 * A {@see com.renvivel.common.storage.Resetter} that reset a byte array in an -- IO context, removing
 * this key-value pair.
 */
class PersistentBytesResetter(b: Resetter) : Resetter by b
