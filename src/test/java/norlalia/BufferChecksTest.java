package norlalia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okio.Buffer;

import org.junit.Test;

public class BufferChecksTest {

    @Test
    public void textPassesControlBytesAndACutCharacterDoNot() {
        assertTrue(BufferChecks.isProbablyText(new Buffer().writeUtf8("héllo\tworld\r\n")));
        assertTrue(BufferChecks.isProbablyText(new Buffer()));
        assertFalse(BufferChecks.isProbablyText(new Buffer().writeUtf8("ab\u0001c")));
        assertFalse(BufferChecks.isProbablyText(new Buffer().writeByte(0xC3)));
    }

    @Test
    public void onlyTheStartIsLookedAtAndLeftUnread() {
        Buffer source = new Buffer().writeUtf8("0123456789abcdefg\u0000");
        assertTrue(BufferChecks.isProbablyText(source));
        assertTrue(source.size() == 18);
    }
}
