/*
 * Declares TextMeasure as a class with no members or constructor parameters.
 */
package com.evvodex.vixs.bookreader.refactor.read.entities.provider

class TextMeasure
