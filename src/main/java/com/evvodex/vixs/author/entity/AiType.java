/*
 * Enumerates the AI writing tools, from inspiration through continuation and checks.
 */
package com.evvodex.vixs.author.entity;

public enum AiType {
    INSPIRATION,
    CHAPTER_SUMMARIES,
    NAME_CHARACTERS,
    NOVEL_OUTLINE,
    STORY_SETUP,
    GRAMMAR_CHECK,
    NOVEL_CONTINUATION,
    ARTICLE_CHECK
}
