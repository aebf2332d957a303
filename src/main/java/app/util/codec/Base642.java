/*
 * Builds the standard Base64 alphabet tables at class load: ENCODE_TABLE maps a 6-bit value to its
 * character, and DECODE_TABLE maps a character code back to its value.
 */
package app.util.codec;

public class Base642 {

    public static byte[] DECODE_TABLE = new byte[255];
    public static byte[] ENCODE_TABLE = new byte[64];
    public static final byte[] CRLF = "\r\n".getBytes();

    static {
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            // Every byte that is not in the alphabet decodes to -1.
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (byte) ('A' + i);
        }
        // With j fixed at 26, i runs from 0 to 25 and fills slots 26 to 51; for example, slot 26
        // gets 'a', matching DECODE_TABLE['a'] = 26.
        for (int i = 0, j = 26; i + j <= 51; i++) {
            ENCODE_TABLE[i + j] = (byte) ('a' + i);
        }
        for (int i = 0, j = 52; i + j <= 61; i++) {
            ENCODE_TABLE[i + j] = (byte) ('0' + i);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

}
