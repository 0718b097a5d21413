/*
 * Guesses whether a buffer holds readable text by sampling its start without consuming it.
 */
package norlalia;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.io.EOFException;

import okio.Buffer;

public abstract class BufferChecks {
  // Looks at up to 16 code points from the first 64 bytes for control characters.
  public static final boolean isProbablyText(Buffer source) {
    Intrinsics.checkNotNullParameter(source, "<this>");
    try {
      Buffer prefix = new Buffer();
      long byteCount = RangesKt.coerceAtMost(source.size(), 64L);
      source.copyTo(prefix, 0L, byteCount);

      for (int i = 0; i < 16; i++) {
        if (prefix.exhausted()) break;
        int codePoint = prefix.readUtf8CodePoint();
        // Tabs and line breaks pass. Any other control character marks the data as not text.
        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
          return false;
        }
      }
      return true;
    } catch (EOFException e) {
      return false;
    }
  }
}
