/*
 * Maps the version check answer: a top-level msg and a data block with the newest version's
 * number, name, notes, download address and a must flag. It does not extend the shared base
 * answers, so it carries no code field of its own.
 */
package com.example.chybox.respon;

/**
 * App update check (api/Game/version). It has no code check; data and data.versionNum are
 * required.
 */
public class UpdateData {
    /**
     * Logged, so it must be non-null. This answer has msg, not message.
     */
    private String msg;
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Nested and static so JSON parsing can create it without an outer instance; every field binds
     * to the key of the same name.
     */
    public static class DataDTO {
        /**
         * Compared with the installed version code; above it the update dialog opens.
         */
        private Integer versionNum;
        private String version;
        private String content;
        private String updateUrl;
        /**
         * True when the update cannot be declined.
         */
        private boolean must;

        public Integer getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(Integer versionNum) {
            this.versionNum = versionNum;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        /**
         * A primitive boolean, so an answer without the must key parses as false and the update
         * stays optional.
         */
        public boolean isMust() {
            return must;
        }

        public void setMust(boolean must) {
            this.must = must;
        }
    }
}
