/*
 * Runs Google sign-in and sign-out through the Jetpack Credential Manager and reports sign-in
 * outcomes to one registered listener. Callers take the shared instance from getInstance, set
 * listener, then call signIn with an Activity. clearCredentialState clears stored credential state
 * and only logs the result. Both calls lazily create one credentialManager and keep it on the
 * instance, so whichever call runs first decides which context it is built with. Every result
 * callback runs on one shared background thread, so the listener is called off the main thread.
 */
package com.evvodex.vixs.login.model

import android.app.Activity
import android.os.CancellationSignal

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialManagerImpl
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException

import com.evvodex.common.base.BaseApplication
import com.evvodex.common.log.Logger
import com.evvodex.vixs.R
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

import java.util.concurrent.Executors

open class LoginGoogleModel {

    @JvmField
    var listener: GoogleListener? = null
    @JvmField
    var credentialManager: CredentialManagerImpl? = null

    fun clearCredentialState() {
        if (credentialManager == null) {
            // Uses the application context, so sign-out needs no Activity.
            credentialManager = CredentialManagerImpl(BaseApplication.instance)
        }
        // The listener is empty, so a cancel through this signal produces no log line or callback.
        val cancellationSignal = CancellationSignal().apply {
            setOnCancelListener(object : CancellationSignal.OnCancelListener {
                override fun onCancel() {}
            })
        }
        val clearCredentialStateRequest = ClearCredentialStateRequest()

        // Results arrive on a shared single-thread executor, so these log calls run off the main
        // thread.
        credentialManager?.clearCredentialStateAsync(
            clearCredentialStateRequest,
            cancellationSignal,
            callbackExecutor,
            object : CredentialManagerCallback<Void?, ClearCredentialException> {

                override fun onResult(result: Void?) {
                    Logger.error("LoginGoogleModel退出登录成功")
                }

                override fun onError(e: ClearCredentialException) {
                    Logger.error("LoginGoogleModel退出登录失败" + e)
                }
            }
        )
    }

    fun signIn(context: Activity) {
        if (credentialManager == null) {
            credentialManager = CredentialManagerImpl(context)
        }

        // Created with a cancel listener but never handed to the request below
        val cancellationSignal = CancellationSignal().apply {
            setOnCancelListener {
                Logger.error("LoginGoogleModelGoogle登录取消")
                listener?.onGoogleLoginError(-100)
            }
        }

        // Offers all Google accounts on the device rather than only ones already authorized; with
        // auto-select on, a single matching account may be chosen without showing a picker.
        val googleIdOption = GetGoogleIdOption.Builder().apply {
            setFilterByAuthorizedAccounts(false)
            val web_client_id = BaseApplication.instance.resources.getString(R.string.web_client_id)
            // The server client id comes from resources and names the backend that the returned ID
            // token is issued for.
            setServerClientId(web_client_id)
            setAutoSelectEnabled(true)
        }.build()

        val getCredRequest = GetCredentialRequest.Builder().apply {
            addCredentialOption(googleIdOption)
        }.build()

        credentialManager?.b(
            context,
            getCredRequest,
            callbackExecutor,
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {

                override fun onResult(result: GetCredentialResponse) {
                    val credential = result.credential
                    Logger.debug("google login ======>$result")
                    // Passkey and password credentials end here with no listener call, so the
                    // caller gets neither a token nor an error for them.
                    when (credential) {
                        is PublicKeyCredential -> {}
                        is PasswordCredential -> {}
                        else -> {
                            if (result.credential is CustomCredential) {
                                // A custom credential of any other type also ends with no listener
                                // call.
                                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                                    try {
                                        // createFrom parses the credential's data bundle; any
                                        // failure is reported as -100, the same code used for an
                                        // unrecognised credential.
                                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                                        listener?.onGoogleIdTokenReceived(googleIdTokenCredential)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Logger.error("LoginGoogleModelGoogle登录失败：" + e.message + "  error code = 不支持谷歌服务")
                                        listener?.onGoogleLoginError(-100)
                                    }
                                }
                            } else {
                                // Any credential type that is not handled above
                                Logger.error("LoginGoogleModelGoogle登录失败")
                                listener?.onGoogleLoginError(-100)
                            }
                        }
                    }
                }

                // Failures of the request itself, including a dismissed prompt, use -2, which lets
                // the listener tell them apart from parsing problems (-100).
                override fun onError(e: GetCredentialException) {
                    Logger.error("LoginGoogleModelGoogle登录失败：" + e.message)
                    listener?.onGoogleLoginError(-2)
                }
            }
        )
    }

    /**
     * Both methods are called on the callbackExecutor thread, not the main thread.
     */
    interface GoogleListener {
        fun onGoogleLoginError(errCode: Int)
        fun onGoogleIdTokenReceived(googleIdTokenCredential: GoogleIdTokenCredential)
    }

    companion object {
        /**
         * One thread is shared by every instance, so callbacks from overlapping calls run one at a
         * time, in the order they were submitted.
         */
        private val callbackExecutor = Executors.newSingleThreadExecutor()

        @JvmField
        var sInstance: LoginGoogleModel? = null

        @JvmStatic
        fun getInstance(): LoginGoogleModel {
            // The outer check skips locking once the instance exists; the second check inside the
            // lock stops two threads that both saw null from each creating an instance.
            if (sInstance == null) {
                synchronized(LoginGoogleModel::class.java) {
                    if (sInstance == null) {
                        sInstance = LoginGoogleModel()
                    }
                }
            }
            return sInstance!!
        }
    }
}
