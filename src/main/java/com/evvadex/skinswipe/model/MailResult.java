/*
 * Gson model for a response with a status string, two numeric codes, a code type string and a coin
 * count.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class MailResult {
    @Expose
    private String status;

    /**
     * Every number here is a boxed Integer, so an absent key reads as null, and unboxing it throws
     * NullPointerException.
     */
    @Expose
    private Integer code;

    /**
     * codeType is free text; no enum constrains its values here.
     */
    @Expose
    private String codeType;

    @Expose
    private Integer scCode;

    @Expose
    private Integer coins;

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final Integer getCode() {
        return code;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final String getCodeType() {
        return codeType;
    }

    public final void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public final Integer getScCode() {
        return scCode;
    }

    public final void setScCode(Integer scCode) {
        this.scCode = scCode;
    }

    public final Integer getCoins() {
        return coins;
    }

    public final void setCoins(Integer coins) {
        this.coins = coins;
    }
}
