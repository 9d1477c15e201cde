package com.dranomex.gsk.ui.tools;

public class Emoparser {
}
