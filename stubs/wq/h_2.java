// Facade: minified org.apache.commons.imaging.formats.jpeg.iptc.IptcTypes (the record types the files use).
package wq;

import org.apache.commons.imaging.formats.jpeg.iptc.IptcTypes;

/**
 * Only eight of the library's IptcTypes constants are mirrored in this stub; the real IptcTypes
 * enum defines many more record types.
 */
public enum h_2 {
    BYLINE(IptcTypes.BYLINE),
    CAPTION_ABSTRACT(IptcTypes.CAPTION_ABSTRACT),
    CONTACT(IptcTypes.CONTACT),
    CREDIT(IptcTypes.CREDIT),
    ORIGINATING_PROGRAM(IptcTypes.ORIGINATING_PROGRAM),
    PROGRAM_VERSION(IptcTypes.PROGRAM_VERSION),
    REFERENCE_NUMBER(IptcTypes.REFERENCE_NUMBER),
    SPECIAL_INSTRUCTIONS(IptcTypes.SPECIAL_INSTRUCTIONS);

    final IptcTypes type;

    h_2(IptcTypes type) {
        this.type = type;
    }
}
