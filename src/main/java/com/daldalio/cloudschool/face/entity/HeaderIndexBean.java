/*
 * Header entry for an index bar. Each constructor passes its tag to the base class through
 * setBaseIndexTag; the tag defaults to an up arrow, and the pinyin flag defaults to false.
 */
package com.daldalio.cloudschool.face.entity;

import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;

public class HeaderIndexBean extends BaseIndexPinyinBean {
    private boolean needToPinyin = false;

    private String indexTag = "↑";

    public HeaderIndexBean() {
        setBaseIndexTag(indexTag);
    }

    public HeaderIndexBean(String indexTag) {
        this.indexTag = indexTag;
        setBaseIndexTag(indexTag);
    }

    public HeaderIndexBean(boolean needToPinyin, String indexTag) {
        this.needToPinyin = needToPinyin;
        this.indexTag = indexTag;
        setBaseIndexTag(indexTag);
    }

    @Override
    public boolean isNeedToPinyin() {
        return needToPinyin;
    }

    /**
     * This always returns null, so the tag set through setBaseIndexTag is the only label this
     * entry carries.
     */
    @Override
    public String getTarget() {
        return null;
    }
}
