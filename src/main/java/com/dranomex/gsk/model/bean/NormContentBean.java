/*
 * Node of a tree of entries: each node holds a list of child nodes plus display state such as
 * indent, depth, expanded and selected, and a type with min and max values. Every field is plain
 * mutable state. Nothing keeps depth in step with the tree's real nesting or ties indent to depth.
 * setChildren stores the list it is given and getChildren returns that same list, so changes made
 * through either reach this node.
 */
package com.dranomex.gsk.model.bean;

import java.io.Serializable;
import java.util.List;

public class NormContentBean implements Serializable {

    private static final long serialVersionUid = 1L;

    private String text;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setChildren(List<NormContentBean> children) {
        this.children = children;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * position and index are separate values; nothing here links or checks them.
     */
    private int position;

    private int index;

    private String name;

    private int indent;

    private int depth;

    private boolean expanded;

    private int type;

    /**
     * minValue and maxValue are stored as given; nothing checks that the minimum is at most the
     * maximum.
     */
    private int minValue;

    private int maxValue;

    /**
     * Stored as one int; no bits are defined or tested in this class.
     */
    private int flags;

    private boolean selected;

    /**
     * Stays null until setChildren runs, so a leaf may hold null rather than an empty list.
     */
    private List<NormContentBean> children;

    public NormContentBean() {
    }

    public static long getSerialversionuid() {
        return serialVersionUid;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;

    }

    public int getIndex() {
        return index;
    }

    public void setIndent(int indent) {
        this.indent = indent;
    }

    public int getIndent() {
        return indent;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return depth;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public String getName() {
        return name;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<NormContentBean> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getFlags() {
        return flags;
    }
}
