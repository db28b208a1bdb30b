/*
 * Derives an item's index-bar letter from the first character of getTarget(). pinyin4j gives the
 * pinyin of a Chinese character, and other characters are used as they are. The upper-cased first
 * letter then decides between A–Z and #. Subclasses can opt out and supply their own tag.
 */
package com.daldalio.tool.indexbar.entity;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Locale;

import lombok.EqualsAndHashCode;

/**
 * 索引栏条目：按 getTarget() 拼音首字母归到 A-Z，其它归到 "#"
 */
@EqualsAndHashCode
public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;

    /**
     * 用于生成索引的文字
     */
    public abstract String getTarget();

    /**
     * 为 false 时索引标签取 setBaseIndexTag 设置的值
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexTag() {
        if (!isNeedToPinyin()) {
            return baseIndexTag;
        }
        String target = getTarget() == null ? "" : getTarget().trim();
        if (target.isEmpty()) {
            return "#";
        }
        // For a non-Chinese character this is null, so "apple" falls back to the target itself and
        // yields A, while "3D" yields #.
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(target.charAt(0));
        String letter = (pinyin != null && pinyin.length > 0 ? pinyin[0] : target).substring(0, 1).toUpperCase(Locale.ENGLISH);
        return letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter : "#";
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
