package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher's SQLiteException (android-database-sqlcipher): the error SQLCipher raises
 * when a database cannot be opened, for instance with the wrong passphrase.
 */
public class SQLiteException extends RuntimeException {
}
