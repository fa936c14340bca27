/*
 * Holds one displayable row: a title together with either a detail text, optionally with a link,
 * or nested information items in place of the detail.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.InformationItems;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguage;

public class ZapvisionInformationRow {
    public ByLanguage title;
    public ByLanguage detail;
    public InformationItems infoChildren;
    public String detailUrl;
    /**
     * No constructor sets this field, so it stays null until a caller assigns it.
     */
    public CodeResult codeResult;

    /**
     * detailUrl defaults to "" rather than null, as it does in the third constructor.
     */
    public ZapvisionInformationRow(ByLanguage title, ByLanguage detail) {
        this.title = title;
        this.detail = detail;
        this.detailUrl = "";
        this.infoChildren = null;
    }

    public ZapvisionInformationRow(ByLanguage title, ByLanguage detail, String detailUrl) {
        this.title = title;
        this.detail = detail;
        this.detailUrl = detailUrl;
        this.infoChildren = null;
    }

    public ZapvisionInformationRow(ByLanguage title, InformationItems longinfoChildren) {
        this.title = title;
        this.detail = null;
        this.detailUrl = "";
        this.infoChildren = longinfoChildren;
    }

}
