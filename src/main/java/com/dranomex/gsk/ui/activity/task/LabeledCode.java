/*
 * Pairs an integer code with the text shown for it in a plain mutable holder. The no-argument
 * constructor leaves code at 0 and label at null until the setters run.
 */
package com.dranomex.gsk.ui.activity.task;

/**
 * 编码及其显示文本
 */
class LabeledCode
{
    private int    code;
    private String label;
    
    public LabeledCode()
    {
    }
    
    public LabeledCode(int code, String label)
    {
        this.code = code;
        this.label = label;
    }
    
    public int getCode()
    {
        return code;
    }
    
    public void setCode(int code)
    {
        this.code = code;
    }
    
    public void setLabel(String label)
    {
        this.label = label;
    }
    
    public String getLabel()
    {
        return label;
    }
    
}
