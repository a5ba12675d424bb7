/*
 * Turns Android bitmaps into a GIF stream in the order the format needs. analyzePixels maps each
 * pixel to a one-byte palette index and builds colorTab once. The first frame also carries the
 * screen descriptor, palette and optional loop block, and every frame then gets a graphic control
 * block, an image descriptor and LZW data. emitCode and emitByte share a bit buffer and a 255-byte
 * block that writePixels resets per frame, and all state lives in fields, so one encoder writes
 * one stream.
 */
package sharephoto;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Writes frames as an animated GIF to {@link #out}. The caller writes the "GIF89a" header and the
 * trailer and sets the fields to their starting state; {@link #addFrame} writes one frame (the
 * screen descriptor, global palette and loop block with the first frame). Colors are reduced to a
 * fixed 256-color palette (3 bits red, 3 green, 2 blue).
 */
public class GifEncoder {
    public boolean started;
    public OutputStream out;
    public boolean[] usedEntry = new boolean[256];
    /** Palette size code: the palette holds 2^(paletteSize + 1) colors. */
    public int paletteSize = 7;
    public boolean firstFrame = true;
    public boolean sizeSet;
    /** Frame delay in milliseconds. */
    public int delay;
    /** Loop count, 0 for forever, -1 for no loop block. */
    public int repeat = -1;
    public Bitmap image;
    public int[] pixels;
    public byte[] indexedPixels;
    public byte[] colorTab;
    private int width;
    private int height;

    public boolean addFrame(Bitmap frame) {
        if (!started || frame == null) return false;
        try {
            // Only the first frame sets the size; later frames of another size are scaled to it in
            // analyzePixels.
            if (!sizeSet) {
                width = frame.getWidth();
                height = frame.getHeight();
                sizeSet = true;
            }
            image = frame;
            analyzePixels();
            if (firstFrame) {
                writeScreenDescriptor();
                out.write(colorTab);
                if (repeat >= 0) writeLoopBlock();
            }
            writeGraphicControl();
            writeImageDescriptor();
            writePixels();
            firstFrame = false;
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    private void analyzePixels() {
        Bitmap frame = image;
        if (frame.getWidth() != width || frame.getHeight() != height) {
            frame = Bitmap.createScaledBitmap(frame, width, height, true);
        }
        pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        indexedPixels = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Keeps the top 3 bits of red, the top 3 of green and the top 2 of blue, and drops
            // alpha. For example, opaque red 0xFFFF0000 gives index 0xE0, which is 224.
            int index = ((c >> 16) & 0xE0) | ((c >> 11) & 0x1C) | ((c >> 6) & 0x03);
            indexedPixels[i] = (byte) index;
            usedEntry[index] = true;
        }
        if (colorTab == null) {
            colorTab = new byte[256 * 3];
            for (int index = 0; index < 256; index++) {
                // Scales each field back to 0..255: index 224 gives red 7*255/7 = 255, green 0 and
                // blue 0.
                colorTab[index * 3] = (byte) (((index >> 5) & 7) * 255 / 7);
                colorTab[index * 3 + 1] = (byte) (((index >> 2) & 7) * 255 / 7);
                colorTab[index * 3 + 2] = (byte) ((index & 3) * 255 / 3);
            }
        }
    }

    /**
     * Little-endian, as GIF numbers are: 300 is written as 0x2C, then 0x01.
     */
    private void writeShort(int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    private void writeScreenDescriptor() throws IOException {
        writeShort(width);
        writeShort(height);
        // Global color table present, 8 bits of color resolution, table size code.
        out.write(0x80 | 0x70 | paletteSize);
        out.write(0);
        out.write(0);
    }

    private void writeLoopBlock() throws IOException {
        out.write(0x21);
        out.write(0xFF);
        out.write(11);
        out.write("NETSCAPE2.0".getBytes());
        out.write(3);
        out.write(1);
        writeShort(repeat);
        out.write(0);
    }

    /**
     * A delay of 250 ms is written as 25; anything under 10 ms becomes 0.
     */
    private void writeGraphicControl() throws IOException {
        out.write(0x21);
        out.write(0xF9);
        out.write(4);
        // Packed field 0 means no disposal method and no transparent color, so the transparent
        // index byte after the delay carries nothing.
        out.write(0);
        // The block counts hundredths of a second.
        writeShort(delay / 10);
        out.write(0);
        out.write(0);
    }

    private void writeImageDescriptor() throws IOException {
        out.write(0x2C);
        writeShort(0);
        writeShort(0);
        writeShort(width);
        writeShort(height);
        // The frames use the global palette.
        out.write(0);
    }

    private final byte[] block = new byte[255];
    private int blockLen;
    private int bitBuffer;
    private int bitCount;
    private int codeSize;

    /**
     * Gathers bytes into a 255-byte data sub-block, which is written with its length byte first
     * once full. writePixels flushes the partial last block.
     */
    private void emitByte(int b) throws IOException {
        block[blockLen++] = (byte) b;
        if (blockLen == 255) {
            out.write(255);
            out.write(block, 0, 255);
            blockLen = 0;
        }
    }

    private void emitCode(int code) throws IOException {
        // Packs codes least significant bit first and sends whole bytes from the bottom of the
        // buffer. At most 7 leftover bits plus a 12-bit code always fit in the int.
        bitBuffer |= code << bitCount;
        bitCount += codeSize;
        while (bitCount >= 8) {
            emitByte(bitBuffer & 0xFF);
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
    }

    /** LZW-compresses the indexed pixels into GIF data sub-blocks. */
    private void writePixels() throws IOException {
        // The minimum code size is 8 bits because the palette has 256 entries. That makes the
        // clear code 256, the end code 257 and the first free code 258, and codes start 9 bits
        // wide.
        final int minCodeSize = 8;
        final int clearCode = 1 << minCodeSize;
        final int endCode = clearCode + 1;
        out.write(minCodeSize);
        blockLen = 0;
        bitBuffer = 0;
        bitCount = 0;
        codeSize = minCodeSize + 1;
        int nextCode = endCode + 1;
        // The key prefix << 8 | index maps a known string plus one pixel to its code. Prefixes
        // stay below 4096, so keys never clash.
        HashMap<Integer, Integer> table = new HashMap<>();
        emitCode(clearCode);
        int prefix = indexedPixels[0] & 0xFF;
        for (int i = 1; i < indexedPixels.length; i++) {
            int k = indexedPixels[i] & 0xFF;
            int key = (prefix << 8) | k;
            Integer existing = table.get(key);
            // A known string extended by this pixel is still known, so it grows without any
            // output.
            if (existing != null) {
                prefix = existing;
                continue;
            }
            // For pixels 5,5,5: emit 5 and add (5,5) as 258, then find (5,5) as 258 for the last
            // pair and emit 258 at the end.
            emitCode(prefix);
            if (nextCode < 4096) {
                table.put(key, nextCode++);
                // Once nextCode reaches 513, which is past 1 << 9, codes widen from 9 to 10 bits;
                // the width stops growing at 12.
                if (nextCode > (1 << codeSize) && codeSize < 12) codeSize++;
            } else {
                // At 4096 codes the table is full, so a clear code restarts the codes at 258 and 9
                // bits.
                emitCode(clearCode);
                table.clear();
                codeSize = minCodeSize + 1;
                nextCode = endCode + 1;
            }
            prefix = k;
        }
        // The pending string and the end code go out, then any partial byte and partial block, and
        // a zero-length block closes the image data.
        emitCode(prefix);
        emitCode(endCode);
        if (bitCount > 0) emitByte(bitBuffer & 0xFF);
        if (blockLen > 0) {
            out.write(blockLen);
            out.write(block, 0, blockLen);
        }
        out.write(0);
    }
}
