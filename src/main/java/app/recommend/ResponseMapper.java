/*
 * Maps a fetched response to an AppRecommendationResult field for field; the result constructor
 * then rejects a null request id or item list.
 */
package app.recommend;

import com.drarinex.fire.recommend.AppRecommendationResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseMapper {
    public static final AppRecommendationResult toResult(AppRecommendationResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new AppRecommendationResult(
                response.getModuleEnabled(),
                response.getCacheTtlSeconds(),
                response.getRequestId(),
                response.getItems());
    }
}
