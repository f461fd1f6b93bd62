/*
 * Runs a list of image header parsers over one image source to find its orientation or its image
 * type. Each public method adapts its source (a rewindable file descriptor, an InputStream or a
 * ByteBuffer) into a small reader. The reader calls one parser and puts the source back at the
 * start. The two shared loops call that reader for each parser in turn. An exception from a
 * parser, an open or a rewind is not caught, so it ends the search and reaches the caller.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Asks each parser in list order. The first orientation other than -1 or type other than UNKNOWN
 * wins; an empty list gives -1 or UNKNOWN.
 */
public abstract class ImageHeaderParsers {
    /**
     * Each reader calls one parser and leaves its source ready for the next one, so the loops
     * never deal with the kind of source.
     */
    private interface OrientationReader {
        int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
    }
    private interface TypeReader {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Each parser gets a new FileInputStream and buffered wrapper over the same descriptor, so the
     * cost of opening grows with the length of the list.
     */
    public static int getOrientation(List list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                InputStream stream = null;
                try {
                    // Rewinding before opening makes every parser read the descriptor from offset
                    // 0.
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    return parser.getOrientation(stream, arrayPool);
                } finally {
                    // The stream is null only if opening it threw, and then there is nothing to
                    // close.
                    if (stream != null) {
                        // A failed close is ignored so it cannot replace the parser's result or
                        // exception.
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    // Rewinds again so the next parser and the caller find the descriptor back at
                    // the start.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static int getOrientation(List list, InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        // With a null stream no parser runs, and the result is -1 even when the list has parsers.
        if (inputStream == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        // Streams without mark support are wrapped so mark and reset can be used below.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The mark limit is 5242880 bytes = 5 × 1024 × 1024, or 5 MiB; reset can fail if a parser
        // reads past it.
        final InputStream markedStream = inputStream;
        // Each parser reads from the start, so the stream is reset after every attempt.
        markedStream.mark(5242880);
        // All parsers share the one marked stream object rather than each getting a new one.
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, arrayPool);
                } finally {
                    // The reset runs even when the parser throws. It also leaves the stream at its
                    // start for the caller once the search ends. If reset itself throws, its
                    // IOException replaces the parser's result or exception.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives -1. Every parser gets the same buffer and nothing is rewound here.
     */
    public static int getOrientation(List list, final ByteBuffer byteBuffer, final ArrayPool arrayPool) throws IOException {
        return byteBuffer == null ? ImageHeaderParser.UNKNOWN_ORIENTATION : getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                return parser.getOrientation(byteBuffer, arrayPool);
            }
        });
    }

    /**
     * Stops at the first parser that reports an orientation; later parsers are not called.
     */
    private static int getOrientationInternal(List list, OrientationReader parserCall) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The list is raw, so each element is cast here, and an element of another type throws
            // ClassCastException.
            int orientation = parserCall.getOrientationAndRewind((ImageHeaderParser) list.get(i));
            // Only -1 is skipped, so 0 counts as an answer. For results -1 then 6, the loop
            // returns 6 and never calls a third parser.
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        // Reached when the list is empty or when every parser reported -1.
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static ImageHeaderParser.ImageType getType(List list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                InputStream stream = null;
                try {
                    // Each parser opens a fresh stream on the rewound descriptor, as in the
                    // orientation path.
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    return parser.getType(stream);
                } finally {
                    // As in the orientation path, a null stream means opening failed and nothing
                    // needs closing.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    // Rewound again after every parser so the descriptor is left at the start.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List list, InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        // A null stream gives UNKNOWN without calling any parser.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Wrapping gives a stream that supports mark, so each parser can be reset to the start.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // This final copy exists because the anonymous reader can only capture an effectively
        // final local, and inputStream may have been reassigned to the wrapper.
        final InputStream markedStream = inputStream;
        // Each parser reads from the start, so the stream is reset after every attempt.
        markedStream.mark(5242880);
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    // The type parser takes only the stream; arrayPool was needed only for
                    // wrapping above.
                    return parser.getType(markedStream);
                } finally {
                    // Reset in finally puts the shared stream back at the mark for the next
                    // parser, even after an exception.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN; the buffer is handed to each parser without rewinding.
     */
    public static ImageHeaderParser.ImageType getType(List list, final ByteBuffer byteBuffer) throws IOException {
        return byteBuffer == null ? ImageHeaderParser.ImageType.UNKNOWN : getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    /**
     * Returns the first type other than UNKNOWN; later parsers are not asked.
     */
    private static ImageHeaderParser.ImageType getTypeInternal(List list, TypeReader typeParserCall) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Cast as in the orientation loop, so an element that is not a parser throws
            // ClassCastException.
            ImageHeaderParser.ImageType type = typeParserCall.getTypeAndRewind((ImageHeaderParser) list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        // Reached when the list is empty or when every parser answered UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
