package com.dranomex.gsk.ui.tools.dev;

public class DevMountInfo {
}
