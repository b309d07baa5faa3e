/*
 * Supplies the database passphrase, kept in an encrypted file in the app's files directory. The
 * first call generates 32 random non-zero bytes and writes them, and later calls read the same
 * bytes back. Both paths go through one EncryptedFile whose master key uses AES-256-GCM.
 */
package com.briviza.myad.datasource.internal

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import java.io.File
import java.security.SecureRandom

private const val PASSPHRASE_LENGTH = 32
private const val STORE_FILENAME = "passphrase.bin"

/**
 * This class is used to retrieve the database passphrase, stored in an encrypted file.
 */
@RequiresApi(Build.VERSION_CODES.M)
internal class KeyHelper(private val context: Context) {

    fun getPassphrase(): ByteArray {
        val storeFile = File(context.filesDir, STORE_FILENAME)
        val masterKeyAlias = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val encryptedFile = EncryptedFile.Builder(
            context,
            storeFile,
            masterKeyAlias,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()

        // Whether the file exists decides the path, so deleting the file makes the next call
        // create and store a new passphrase.
        return if (fileExist(storeFile)) {
            // Read passphrase from store file.
            encryptedFile.openFileInput().use { it.readBytes() }
        } else {
            // Generate passphrase and store it.
            val passphrase = generatePassphrase()

            encryptedFile.openFileOutput().use {
                it.write(passphrase)
            }

            passphrase
        }
    }

    private fun fileExist(storeFile: File): Boolean = storeFile.exists()

    private fun generatePassphrase(): ByteArray {
        // getInstanceStrong needs API 26, so older devices fall back to the default SecureRandom.
        val secureRandom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SecureRandom.getInstanceStrong()
        } else {
            SecureRandom()
        }
        val randomBytes = ByteArray(PASSPHRASE_LENGTH)
        secureRandom.nextBytes(randomBytes)

        // Each pass refills all 32 bytes, so the array is returned only once none of them is 0.
        while (randomBytes.contains(0)) {
            // Regenerate the passphrase while it contains a 0 byte.
            secureRandom.nextBytes(randomBytes)
        }

        return randomBytes
    }
}
