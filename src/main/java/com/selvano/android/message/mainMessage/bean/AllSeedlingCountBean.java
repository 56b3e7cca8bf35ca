package com.selvano.android.message.mainMessage.bean;

import java.io.Serializable;

/**
 * Counts per seedling status. They are kept as strings exactly as parsed from the server payload;
 * nothing is converted or defaulted here, so an absent field stays null.
 */
public class AllSeedlingCountBean implements Serializable {
    private String noPassSeedlingCount;
    private String reportedSeedlingCount;
    private String seedlingCount;
    private String unpublishedSeedlingCount;

    public String getNoPassSeedlingCount() {
        return noPassSeedlingCount;
    }

    public String getReportedSeedlingCount() {
        return reportedSeedlingCount;
    }

    public String getSeedlingCount() {
        return seedlingCount;
    }

    public String getUnpublishedSeedlingCount() {
        return unpublishedSeedlingCount;
    }

    public void setNoPassSeedlingCount(String noPassSeedlingCount) {
        this.noPassSeedlingCount = noPassSeedlingCount;
    }

    public void setReportedSeedlingCount(String reportedSeedlingCount) {
        this.reportedSeedlingCount = reportedSeedlingCount;
    }

    public void setSeedlingCount(String seedlingCount) {
        this.seedlingCount = seedlingCount;
    }

    public void setUnpublishedSeedlingCount(String unpublishedSeedlingCount) {
        this.unpublishedSeedlingCount = unpublishedSeedlingCount;
    }
}
