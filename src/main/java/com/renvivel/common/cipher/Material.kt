/*
 * Common contract that exposes the initialized cipher each wrapper holds.
 */
package com.renvivel.common.cipher

import javax.crypto.Cipher

interface Material {
    val cipher: Cipher
}
