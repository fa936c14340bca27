// Facade: minified org.apache.commons.imaging.formats.jpeg.iptc.IptcRecord.
package wq;

import org.apache.commons.imaging.formats.jpeg.iptc.IptcRecord;

public final class e_2 {
    public final IptcRecord record;

    public e_2(h_2 type, String value) {
        this(new IptcRecord(type.type, value));
    }

    e_2(IptcRecord record) {
        this.record = record;
    }
}
