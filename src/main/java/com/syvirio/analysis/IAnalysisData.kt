/*
 * Declares an empty marker interface with no members to implement.
 */
package com.syvirio.analysis

interface IAnalysisData
