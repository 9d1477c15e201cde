package com.dranomex.gsk.ui.adapter.chat;
