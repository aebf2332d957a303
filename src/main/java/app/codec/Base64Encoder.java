/*
 * Encodes bytes as standard Base64 text using A–Z, a–z, 0–9, '+' and '/', with '=' padding, and
 * can break the output into 76-character lines ended by CR LF. A static initializer fills both
 * lookup tables once when the class loads. encode then sizes the output array exactly, turns each
 * full three-byte group into four characters, and handles a one- or two-byte tail with padding.
 */
package app.codec;

public class Base64Encoder {

    // Maps an ASCII code to its 6-bit value, -1 where the character is not part of the alphabet.
    public static byte[] decodeTable = new byte[255];

    // Maps a 6-bit value to its ASCII code.
    public static byte[] encodeTable = new byte[64];

    public static final byte[] LINE_SEPARATOR = "\r\n".getBytes();

    static {
        for (int i = 0; i < 255; i++) {
            decodeTable[i] = -1;
        }
        // Codes 65–90 ('A'–'Z') map to 0–25, 97–122 ('a'–'z') to 26–51 and 48–57 ('0'–'9') to
        // 52–61, and '+' and '/' take 62 and 63.
        for (int i = 90; i >= 65; i--) {
            decodeTable[i] = (byte) (i - 65);
        }
        for (int i = 122; i >= 97; i--) {
            decodeTable[i] = (byte) ((i - 97) + 26);
        }
        for (int i = 57; i >= 48; i--) {
            decodeTable[i] = (byte) ((i - 48) + 52);
        }
        byte[] decode = decodeTable;
        decode[43] = 62;
        decode[47] = 63;
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) (i + 65);
        }
        int letter = 0;
        for (int i = 26; i <= 51; i++) {
            encodeTable[i] = (byte) (letter + 97);
            letter++;
        }
        int digit = 0;
        for (int i = 52; i <= 61; i++) {
            encodeTable[i] = (byte) (digit + 48);
            digit++;
        }
        byte[] encode = encodeTable;
        encode[62] = 43;
        encode[63] = 47;
    }

    public static byte[] encode(byte[] data, boolean chunked) {
        // Example: 4 input bytes give 32 bits, which is one full 24-bit group and 8 leftover bits,
        // so 8 characters. Chunked output adds ceil(8/76) = 1 line of 2 separator bytes, for 10
        // bytes in all.
        int remainderBits = (data.length * 8) % 24;
        int fullGroups = (data.length * 8) / 24;
        int encodedLength = remainderBits != 0 ? (fullGroups + 1) * 4 : fullGroups * 4;
        int lineCount = 0;
        if (chunked) {
            lineCount = LINE_SEPARATOR.length != 0 ? (int) Math.ceil(encodedLength / 76.0f) : 0;
            encodedLength += LINE_SEPARATOR.length * lineCount;
        }
        byte[] out = new byte[encodedLength];
        int group = 0;
        int pos = 0;
        int nextLineEnd = 76;
        int linesWritten = 0;
        while (group < fullGroups) {
            byte b1 = data[group * 3];
            byte b2 = data[(group * 3) + 1];
            byte b3 = data[(group * 3) + 2];
            byte low2 = (byte) (b2 & 15);
            byte low1 = (byte) (b1 & 3);
            // negative bytes: clear the sign bits shifted in by >>
            byte high1 = (byte) ((b1 & ~0x7f) != 0 ? (b1 >> 2) ^ 192 : b1 >> 2);
            // For b2 = -1 (0xFF), -1 >> 4 is still -1, and XOR 240 leaves 15 in the low byte, the
            // same result as an unsigned shift.
            byte high2 = (byte) ((b2 & ~0x7f) != 0 ? (b2 >> 4) ^ 240 : b2 >> 4);
            byte high3 = (byte) ((b3 & ~0x7f) != 0 ? (b3 >> 6) ^ 252 : b3 >> 6);
            byte[] table = encodeTable;
            out[pos] = table[high1];
            // The second character joins the low 2 bits of the first byte with the high 4 bits of
            // the second; the third joins the low 4 bits of the second with the high 2 bits of the
            // third.
            out[pos + 1] = table[(low1 << 4) | high2];
            out[pos + 2] = table[(low2 << 2) | high3];
            out[pos + 3] = table[b3 & 63];
            pos += 4;
            if (chunked && pos == nextLineEnd) {
                byte[] separator = LINE_SEPARATOR;
                System.arraycopy(separator, 0, out, pos, separator.length);
                linesWritten++;
                // After n lines, the next boundary lies n separators plus (n+1)*76 characters into
                // the output, for example 2 + 152 = 154 after the first line.
                nextLineEnd = (separator.length * linesWritten) + ((linesWritten + 1) * 76);
                pos += separator.length;
            }
            group++;
        }
        int index = group * 3;
        // One leftover byte yields two characters and two '=' signs; two leftover bytes yield
        // three characters and one '='.
        if (remainderBits == 8) {
            byte b1 = data[index];
            byte low1 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & ~0x7f) != 0 ? (b1 >> 2) ^ 192 : b1 >> 2);
            byte[] table = encodeTable;
            out[pos] = table[high1];
            out[pos + 1] = table[low1 << 4];
            // '=' padding
            out[pos + 2] = 61;
            out[pos + 3] = 61;
        } else if (remainderBits == 16) {
            byte b1 = data[index];
            byte b2 = data[index + 1];
            byte low2 = (byte) (b2 & 15);
            byte low1 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & ~0x7f) != 0 ? (b1 >> 2) ^ 192 : b1 >> 2);
            byte high2 = (byte) ((b2 & ~0x7f) != 0 ? (b2 >> 4) ^ 240 : b2 >> 4);
            byte[] table = encodeTable;
            out[pos] = table[high1];
            out[pos + 1] = table[high2 | (low1 << 4)];
            out[pos + 2] = table[low2 << 2];
            // '=' padding
            out[pos + 3] = 61;
        }
        // A final line shorter than 76 characters gets no separator inside the loop, so one is
        // written into the last bytes that were reserved for it.
        if (chunked && linesWritten < lineCount) {
            byte[] separator = LINE_SEPARATOR;
            System.arraycopy(separator, 0, out, encodedLength - separator.length, separator.length);
        }
        return out;
    }
}
