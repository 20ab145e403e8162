package com.linecorp.linesdk;

/* Stand-in for the LINE SDK's API answer (not served here), with the obfuscated members: c() = data, d() = success. */
public class LineApiResponse<R> {
    private final LineApiResponseCode responseCode;
    private final R responseData;

    public LineApiResponse(LineApiResponseCode responseCode, R responseData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    public R getResponseData() {
        if (!isSuccess()) {
            throw new IllegalStateException("response is not success: " + responseCode);
        }
        return responseData;
    }

    public R c() {
        return getResponseData();
    }

    public boolean d() {
        return isSuccess();
    }
}
