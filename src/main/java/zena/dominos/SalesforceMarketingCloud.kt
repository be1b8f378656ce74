/*
 * Starts the Marketing Cloud SDK with the account values below and the app's notification icon.
 * The status that the SDK reports is only logged and never acted on.
 */
package zena.dominos

import android.content.Context
import android.util.Log
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk

// The Marketing Cloud account's values: placeholders until the app is tied to an account.
private const val APPLICATION_ID = "marketing-cloud-application-id"
private const val ACCESS_TOKEN = "marketing-cloud-access-token"
private const val SERVER_URL = "https://marketing-cloud.invalid/"

/**
 * Being top-level, it is called from Java as SalesforceMarketingCloudKt.init, named after this
 * file.
 */
fun init(context: Context) {
    val config = MarketingCloudConfig.builder()
        .setApplicationId(APPLICATION_ID)
        .setAccessToken(ACCESS_TOKEN)
        .setMarketingCloudServerUrl(SERVER_URL)
        .setNotificationSmallIcon(R.drawable.ic_notification_icon)
        .build()
    MarketingCloudSdk.init(context, config) { status -> Log.i("MarketingCloud", "init: $status") }
}
