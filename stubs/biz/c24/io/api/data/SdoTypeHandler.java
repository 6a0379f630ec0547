// Stands in for the missing runtime: reads and writes the values of the compact (sdo) form.
// An int is an unsigned base-128 varint (seven bits a byte, low bits first, the high bit set on
// all but the last byte). A string is an int code: 0 for null, 1..n for the n-th common value,
// else n + 1 + its length in UTF-8 bytes, followed by those bytes.
package biz.c24.io.api.data;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class SdoTypeHandler {

    private static final String[] NO_COMMON_VALUES = new String[0];

    public int readInt(byte[] data, int index) {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = data[index++];
            value |= (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
    }

    /** @return the number of bytes the int takes */
    public int sizeOf(int value) {
        int size = 1;
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }

    public void writeInt(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7f) != 0) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public String readString(byte[] data, int index) {
        return readString(data, index, NO_COMMON_VALUES);
    }

    public String readString(byte[] data, int index, String[] commonValues) {
        int code = readInt(data, index);
        if (code == 0) {
            return null;
        }
        if (code <= commonValues.length) {
            return commonValues[code - 1];
        }
        return new String(data, index + sizeOf(code), code - commonValues.length - 1, StandardCharsets.UTF_8);
    }

    /** @return the number of bytes the string takes */
    public int sizeOf(String value, String[] commonValues) {
        int code = code(value, commonValues);
        return sizeOf(code) + (code > commonValues.length ? code - commonValues.length - 1 : 0);
    }

    public void writeString(ByteArrayOutputStream out, String value, String[] commonValues) {
        int code = code(value, commonValues);
        writeInt(out, code);
        if (code > commonValues.length) {
            out.writeBytes(value.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static int code(String value, String[] commonValues) {
        if (value == null) {
            return 0;
        }
        for (int i = 0; i < commonValues.length; i++) {
            if (commonValues[i].equals(value)) {
                return i + 1;
            }
        }
        return commonValues.length + 1 + value.getBytes(StandardCharsets.UTF_8).length;
    }

    /** @return the number of bytes the string at index takes */
    public int skipString(byte[] data, int index) {
        return skipString(data, index, NO_COMMON_VALUES);
    }

    public int skipString(byte[] data, int index, String[] commonValues) {
        return sizeOf(readString(data, index, commonValues), commonValues);
    }

    /** @return the number of bytes a length and that many bytes after it take */
    public int skipBytes(byte[] data, int index) {
        int length = readInt(data, index);
        return sizeOf(length) + length;
    }

    public int skipInt(byte[] data, int index) {
        return sizeOf(readInt(data, index));
    }

    /** @return the number of bytes the bitmask takes: length bytes, of at most maxLength */
    public int skipBitmask(byte[] data, int index, int length, int maxLength) {
        return length;
    }

    /** @return whether bit (byte bit / 8, bit bit % 8) of the bitmask at index is set */
    public boolean isBitSet(byte[] data, int index, int bit, int length, int maxLength) {
        return (data[index + bit / 8] & (1 << bit % 8)) != 0;
    }
}
