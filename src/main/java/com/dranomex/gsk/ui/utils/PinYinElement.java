package com.dranomex.gsk.ui.utils;

import java.util.ArrayList;
import java.util.List;

public class PinYinElement
{
    public String pinyin;
    public List<String> tokenPinyinList = new ArrayList<String>();
    public String firstChars = "";

    @Override
    public String toString()
    {
        // Produces, for example, "PinYinElement [pinyin=ab, firstChars=a]tokenPinyinList:a,b,",
        // with a comma after every token, including the last.
        StringBuilder builder = new StringBuilder(
                "PinYinElement [pinyin=" + pinyin + ", firstChars=" + firstChars + "]");
        StringBuilder tokenBuilder = new StringBuilder("tokenPinyinList:");
        for (String tokenPinyin : tokenPinyinList)
        {
            tokenBuilder.append(tokenPinyin).append(",");
        }
        builder.append(tokenBuilder);
        return builder.toString();
    }

}
