package com.dranomex.gsk.model.bean;

public class KnowledgePackage {
}
