/*
 * Holds a map inside a Serializable object so it can go where Serializable is required;
 * serializing also needs its keys and values serializable.
 */
package com.dranomex.gsk.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 序列化map
 * 
 */
public class SerializableMap<T1, T2> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<T1, T2> map = new HashMap<T1, T2>();

    public Map<T1, T2> getMap() {
        return map;
    }

    public void setMap(Map<T1, T2> map) {
        this.map = map;
    }
}
