package com.dranomex.gsk.model.bean;

/**
 * 规范最近更新条目
 */
public class NormUpdateItem {
}
