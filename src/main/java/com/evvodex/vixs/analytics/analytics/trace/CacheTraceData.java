package com.evvodex.vixs.analytics.analytics.trace;

public class CacheTraceData {

    /**
     * Process-wide static state, shared by every caller.
     */
    public static String currPage;//当前页面
    public static int pageCount;//访问页面数
    public static int positionX;//位置
    public static int positionY;//位置
    public static String lastPage;//最后访问的页面
    public static String userId;//登录后的用户id
    public static String networkInfo;//网络类型
    public static String bookId;
    public static String bookType;
    public static String source;
    public static String subSource;
    public static String recommendId;
    public static String plateId;
    public static String positionIndex;

    /**
     * Overwrites all seven fields in one call. A null argument clears that field.
     */
    public static void setTraceData(String currPage,
                                    int pageCount,
                                    int positionX,
                                    int positionY,
                                    String lastPage,
                                    String userId,
                                    String networkInfo) {
        CacheTraceData.currPage = currPage;
        CacheTraceData.pageCount = pageCount;
        CacheTraceData.positionX = positionX;
        CacheTraceData.positionY = positionY;
        CacheTraceData.lastPage = lastPage;
        CacheTraceData.userId = userId;
        CacheTraceData.networkInfo = networkInfo;
        // Every caller passes a book's trace (id, type, source, sub-source, recommend, plate,
        // position), which the reader and the recharge events read under the book names.
        setTraceData(currPage, String.valueOf(pageCount), String.valueOf(positionX), String.valueOf(positionY), lastPage, userId, networkInfo);
    }

    /**
     * Caches the source of the book about to be opened, read back by the reader's source report
     * and the recharge load event.
     */
    public static void setTraceData(String bookId, String bookType, String source, String subSource,
                                    String recommendId, String plateId, String positionIndex) {
        CacheTraceData.bookId = bookId;
        CacheTraceData.bookType = bookType;
        CacheTraceData.source = source;
        CacheTraceData.subSource = subSource;
        CacheTraceData.recommendId = recommendId;
        CacheTraceData.plateId = plateId;
        CacheTraceData.positionIndex = positionIndex;
    }
}
