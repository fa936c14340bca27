/*
 * Holds the outcome of decoding one code. The first constructor sets the version 2 result, its raw
 * JSON and the QR marker and leaves errorStr null. The second sets only errorStr and leaves the
 * rest null.
 */
package com.velvaro.zapvisionembedaar;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;
import com.velvaro.zapvisionembedaar.markersinfo.ZapQR;

public class ZapvisionResult {
    public CodeResult resultV2;
    public String codeJson;
    public String errorStr;
    public ZapQR qrCode;

    public ZapvisionResult(CodeResult resultV2, String jsonCode, ZapQR qrCode)
    {
        this.resultV2 = resultV2;
        this.codeJson = jsonCode;
        this.errorStr = null;
        this.qrCode=qrCode;

    }
    public ZapvisionResult(String errorStr)
    {
        this.resultV2 = null;
        this.codeJson = null;
        this.errorStr = errorStr;
        this.qrCode=null;
    }
}
