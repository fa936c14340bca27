// Facade: minified org.apache.commons.imaging.formats.jpeg.iptc.PhotoshopApp13Data (c = the records, as a list the caller may add to).
package wq;

import java.util.ArrayList;
import java.util.List;
import org.apache.commons.imaging.formats.jpeg.iptc.IptcBlock;
import org.apache.commons.imaging.formats.jpeg.iptc.IptcRecord;
import org.apache.commons.imaging.formats.jpeg.iptc.PhotoshopApp13Data;

public final class j_2 {
    private final List<e_2> records;
    private final List<IptcBlock> blocks;

    public j_2(List<e_2> records, List<IptcBlock> blocks) {
        this.records = records;
        this.blocks = blocks;
    }

    public j_2(PhotoshopApp13Data data) {
        records = new ArrayList<>();
        for (IptcRecord record : data.getRecords()) {
            records.add(new e_2(record));
        }
        blocks = data.getNonIptcBlocks();
    }

    /** getRecords */
    public List<e_2> c() {
        // The same list is returned on each call, so records added to it reach toData;
        // commons-imaging's getRecords returns a fresh copy instead.
        return records;
    }

    PhotoshopApp13Data toData() {
        List<IptcRecord> real = new ArrayList<>();
        for (e_2 record : records) {
            real.add(record.record);
        }
        return new PhotoshopApp13Data(real, blocks == null ? new ArrayList<>() : blocks);
    }
}
