/*
 * Turns one subtitle packet into a list of bitmap cues. The packet is first inflated if it starts
 * with a zlib header, then read as a run of segments, each a one-byte type followed by a two-byte
 * length. Palette, pixel-data and page-geometry segments fill the shared segmentState, and a
 * type-128 segment turns that state into a Cue only when every part is present and the pixel data
 * is fully collected. The state is cleared at the start of each decode and after each type-128
 * segment, so pieces from one packet or display never complete another.
 */
package media.dvbsub;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import subtitle.BaseSubtitleDecoder;
import subtitle.Cue;
import subtitle.Subtitle;

import text.CueListSubtitle;

import util.ByteReader;
import util.MediaUtil;

public final class DvbSubtitleDecoder extends BaseSubtitleDecoder {
    /**
     * Created on the first compressed packet and reused for later ones.
     */
    public Inflater inflater;
    /**
     * Holds the incoming packet, or, after a successful inflate, points at the inflated bytes
     * instead.
     */
    public final ByteReader packetBuffer = new ByteReader();
    /**
     * Output target for inflation; its data array becomes the parse source when inflation
     * succeeds.
     */
    public final ByteReader inflatedBuffer = new ByteReader();
    /**
     * Accumulates palette, pixel data and geometry across segments until a type-128 segment
     * consumes or discards them.
     */
    public final DvbSegmentState segmentState = new DvbSegmentState();


    @Override
    public final Subtitle decode(byte[] data, int length, boolean reset) {
        this.packetBuffer.setData(length, data);
        ByteReader packetBuffer = this.packetBuffer;
        if (packetBuffer.limit - packetBuffer.position > 0) {
            int firstByte = packetBuffer.data[packetBuffer.position] & 0xFF;
            // 0x78 marks zlib-compressed data
            if (firstByte == 120) {
                if (this.inflater == null) {
                    this.inflater = new Inflater();
                }
                Inflater inflater = this.inflater;
                ByteReader packetBuffer2 = this.packetBuffer;
                ByteReader inflatedBuffer = this.inflatedBuffer;
                // When inflation fails, the original packet bytes are parsed unchanged.
                if (MediaUtil.inflate(packetBuffer2, inflatedBuffer, inflater)) {
                    byte[] all = this.inflatedBuffer.data;
                    this.packetBuffer.setData(this.inflatedBuffer.limit, all);
                }
            }
        }
        // Clearing here means a display started in an earlier packet cannot complete in this one.
        this.segmentState.pageWidth = 0;
        this.segmentState.pageHeight = 0;
        this.segmentState.objectX = 0;
        this.segmentState.objectY = 0;
        this.segmentState.bitmapWidth = 0;
        this.segmentState.bitmapHeight = 0;
        this.segmentState.pixelData.reset(0);
        this.segmentState.hasPalette = false;
        ArrayList<Cue> cues = new ArrayList<>();
        while (true) {
            ByteReader buffer = this.packetBuffer;
            int bytesLeft = buffer.limit - buffer.position;
            // Each segment header needs three bytes; fewer left means the packet is done and any
            // tail is ignored.
            if (bytesLeft < 3) {
                break;
            }
            int segmentType = buffer.readUnsignedByte();
            int segmentLength = buffer.readUnsignedShort();
            ByteReader packetBuffer2 = this.packetBuffer;
            int segmentEnd = packetBuffer2.position + segmentLength;
            // A segment claiming more bytes than remain ends parsing, because jumping to the limit
            // makes the next header check fail.
            if (segmentEnd > packetBuffer2.limit) {
                packetBuffer2.setPosition(packetBuffer2.limit);
            } else {
                int[] palette = this.segmentState.palette;
                ByteReader pixelData = this.segmentState.pixelData;
                if (segmentType != 128) {
                    switch (segmentType) {
                        case 20:
                            // Payload is two skipped bytes plus five bytes per entry, so length 12
                            // gives 12 % 5 == 2 and 12 / 5 == 2 entries, reading exactly 2 + 10
                            // bytes; any other length skips the segment without touching the
                            // palette.
                            if (segmentLength % 5 != 2) {
                                break;
                            } else {
                                this.packetBuffer.skipBytes(2);
                                // Entries not listed in this segment become 0, which is fully
                                // transparent black.
                                Arrays.fill(palette, 0);
                                int entryCount = segmentLength / 5;

                                for (int i = 0; i < entryCount; ++i) {
                                    int clutEntryId = this.packetBuffer.readUnsignedByte();
                                    ByteReader packetBuffer3 = this.packetBuffer;
                                    int lumaValue = packetBuffer3.readUnsignedByte();
                                    int crValue = packetBuffer3.readUnsignedByte();
                                    int cbValue = packetBuffer3.readUnsignedByte();
                                    int alpha = packetBuffer3.readUnsignedByte();
                                    // Chroma is centred on 128 before conversion; each colour
                                    // channel is clamped to 0..255 and alpha is used as sent.
                                    double luma = (double) (lumaValue);
                                    double Cr = (double) (crValue - 128);
                                    double Cb = (double) (cbValue - 128);
                                    // YCbCr to ARGB
                                    palette[clutEntryId] = alpha << 24 | MediaUtil.clamp((int) (luma + (1.40200d * Cr)), 0, 255) << 16 | MediaUtil.clamp((int) (luma - (0.34414d * Cb) - (0.71414d * Cr)), 0, 255) << 8 | MediaUtil.clamp((int) (luma + (1.77200d * Cb)), 0, 255);
                                }

                                this.segmentState.hasPalette = true;
                            }
                            break;
                        case 21:
                            if (segmentLength < 4) {
                                break;
                            }
                            this.packetBuffer.skipBytes(3);
                            // A set top bit marks a segment that begins a new object and carries a
                            // 3-byte length plus width and height; without it the payload
                            // continues the pixel data started by an earlier segment.
                            boolean is8BitPixelCode = (this.packetBuffer.readUnsignedByte() & 128) != 0;
                            int dataFieldLength = segmentLength - 4;
                            if (is8BitPixelCode) {
                                if (dataFieldLength < 7) {
                                    break;
                                }
                                // The length counts the four width and height bytes, so 104 sizes
                                // pixelData to 100 bytes; a value under 4 drops the segment.
                                int fillFlags = this.packetBuffer.readUnsignedInt24();
                                if (fillFlags < 4) {
                                    break;
                                }
                                this.segmentState.bitmapWidth = this.packetBuffer.readUnsignedShort();
                                this.segmentState.bitmapHeight = this.packetBuffer.readUnsignedShort();
                                pixelData.reset(fillFlags - 4);
                                // Seven header bytes (3 of length, 4 of dimensions) are not pixel
                                // data.
                                dataFieldLength -= 7;
                            }
                            int position = pixelData.position;
                            int limit = pixelData.limit;

                            // Copies no more than still fits, so bytes past the declared object
                            // length are skipped; pixelData.position records how much has arrived,
                            // which the type-128 check compares with limit.
                            if (position < limit && dataFieldLength > 0) {
                                int bytesToRead = Math.min(dataFieldLength, limit - position);
                                this.packetBuffer.readBytes(pixelData.data, position, bytesToRead);
                                pixelData.setPosition(position + bytesToRead);
                            }
                            break;
                        case 22:
                            // 19 bytes cover width and height (4), 11 skipped bytes, and object x
                            // and y (4).
                            if (segmentLength < 19) {
                                break;
                            }
                            this.segmentState.pageWidth = this.packetBuffer.readUnsignedShort();
                            this.segmentState.pageHeight = this.packetBuffer.readUnsignedShort();
                            this.packetBuffer.skipBytes(11);
                            this.segmentState.objectX = this.packetBuffer.readUnsignedShort();
                            this.segmentState.objectY = this.packetBuffer.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                }
                else if (this.segmentState.pageWidth != 0 && this.segmentState.pageHeight != 0 && this.segmentState.bitmapWidth != 0 && this.segmentState.bitmapHeight != 0 && pixelData.limit != 0 && pixelData.position == pixelData.limit && this.segmentState.hasPalette) {
                    // Rewinds to read the collected pixel bytes from the start.
                    pixelData.setPosition(0);
                    int[] pixels = new int[this.segmentState.bitmapWidth * this.segmentState.bitmapHeight];
                    int pixelIndex = 0;

                    // Run-length encoded palette indices
                    while (pixelIndex < pixels.length) {
                        int colorIndex = pixelData.readUnsignedByte();
                        int nextIndex;
                        // A nonzero byte is one pixel in that palette colour; a zero byte starts
                        // an escape whose flags byte describes a run.
                        if (colorIndex != 0) {
                            nextIndex = pixelIndex + 1;
                            pixels[pixelIndex] = palette[colorIndex];
                        } else {
                            int runFlags = pixelData.readUnsignedByte();
                            // A zero flags byte is a two-byte no-op; the loop continues without
                            // advancing pixelIndex.
                            if (runFlags == 0) {
                                continue;
                            }
                            // Bit 64 extends the 6-bit length with the next byte, and bit 128
                            // reads a palette index for the run, otherwise the run is 0; for
                            // example 00 C1 05 07 fills 261 pixels with palette[7].
                            int runLength = (runFlags & 64) == 0 ? runFlags & 63 : (runFlags & 63) << 8 | pixelData.readUnsignedByte();
                            int color = (runFlags & 128) == 0 ? 0 : palette[pixelData.readUnsignedByte()];
                            // Runs are cut at the end of the bitmap so a long run cannot write
                            // past pixels.
                            nextIndex = Math.min(runLength + pixelIndex, pixels.length);
                            Arrays.fill(pixels, pixelIndex, nextIndex, color);
                        }
                        pixelIndex = nextIndex;
                    }

                    Bitmap bitmap = Bitmap.createBitmap(pixels, this.segmentState.bitmapWidth, this.segmentState.bitmapHeight, Bitmap.Config.ARGB_8888);

                    float position = (float) this.segmentState.objectX;
                    float lineEnd = (float) this.segmentState.pageWidth;

                    float line = (float) this.segmentState.objectY / (float) this.segmentState.pageHeight;

                    float width = (float) this.segmentState.bitmapWidth / (float) this.segmentState.pageWidth;
                    float height = (float) this.segmentState.bitmapHeight / (float) this.segmentState.pageHeight;

                    Cue cue = new Cue(null, null, null, bitmap, line, 0, 0, position / lineEnd, 0, Integer.MIN_VALUE, -3.4028235E38F, width, height, false, -16777216, Integer.MIN_VALUE, 0.0F);
                    cues.add(cue);

                    // A cue was produced, so the state is cleared for the next display.
                    this.segmentState.pageWidth = 0;
                    this.segmentState.pageHeight = 0;
                    this.segmentState.objectX = 0;
                    this.segmentState.objectY = 0;
                    this.segmentState.bitmapWidth = 0;
                    this.segmentState.bitmapHeight = 0;
                    pixelData.reset(0);
                    this.segmentState.hasPalette = false;
                } else {
                    // An incomplete display is discarded rather than kept for later segments.
                    this.segmentState.pageWidth = 0;
                    this.segmentState.pageHeight = 0;
                    this.segmentState.objectX = 0;
                    this.segmentState.objectY = 0;
                    this.segmentState.bitmapWidth = 0;
                    this.segmentState.bitmapHeight = 0;
                    pixelData.reset(0);
                    this.segmentState.hasPalette = false;
                }

                // Realigns to the next segment header whatever the case above read, which skips
                // unknown types and unread trailing bytes.
                this.packetBuffer.setPosition(segmentEnd);
            }
        }
        return new CueListSubtitle(Collections.unmodifiableList(cues), 2);
    }
}
