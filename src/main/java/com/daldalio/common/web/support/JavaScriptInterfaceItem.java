/*
 * Pairs an arbitrary object with a name in a serializable holder; the empty constructor leaves
 * both public fields null.
 */
package com.daldalio.common.web.support;

import java.io.Serializable;

/**
 * 说明：JS代理类
 */
public class JavaScriptInterfaceItem implements Serializable {

    // 给JS调用
    public Object jsInterface;

    public String name;

    public JavaScriptInterfaceItem() {

    }

    public JavaScriptInterfaceItem(Object jsInterface, String name) {
        this.jsInterface = jsInterface;
        this.name = name;
    }
}
