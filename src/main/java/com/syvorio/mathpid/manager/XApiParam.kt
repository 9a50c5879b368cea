/*
 * Describes an xAPI-style log statement as nested data classes that Gson converts to and from
 * JSON. XapiLogData is the root and holds the actor with its account, the object with its
 * definition, the verb, a context of extension blocks, a version and a timestamp string.
 * SerializedName supplies each JSON key that differs from its Kotlin property name. Every property
 * is declared non-null; only the values of the content info map may be null.
 */
package com.syvorio.mathpid.manager

import com.google.gson.annotations.SerializedName

class XApiParam {
    /**
     * The JSON key is object, a Kotlin keyword, so the property takes another name and
     * SerializedName maps it back.
     */
    data class XapiLogData(
        val actor: Actor,
        @SerializedName("object")
        val xapiLogDataObject: XapiObject,
        val version: String,
        val verb: Verb,
        val context: Context,
        val timestamp: String
    )

    data class Actor(
        val name: String,
        val objectType: String,
        val account: Account
    )

    data class Account(
        val name: String,
        val homePage: String
    )

    data class XapiObject(
        val definition: Definition,
        val id: String,
        val objectType: String
    )

    data class Definition(
        val extensions: DefinitionExtensions,
        val name: Display,
        val description: Description
    )

    /**
     * A URL-shaped key cannot be a Kotlin identifier, so this field matches JSON only through
     * SerializedName.
     */
    data class DefinitionExtensions(
        @SerializedName("http://activity/extension/contentId")
        val httpActivityExtensionContentID: HTTPActivityExtensionContentID
    )

    data class HTTPActivityExtensionContentID(
        val idName: String,
        val idValue: String
    )

    /**
     * Both Verb and Definition use this type, so each writes its text under one en-US key.
     */
    data class Display(
        @SerializedName("en-US")
        val enUS: String
    )

    data class Description(
        val http: String,
        val url: String
    )


    data class Verb(
        val display: Display,
        val id: String
    )

    data class Context(
        val extensions: ContextExtensions
    )

    /**
     * Content info is a free-form map, so its keys come from whoever builds it rather than from
     * fixed properties.
     */
    data class ContextExtensions(
        @SerializedName("http://context/extension/userInfo")
        val httpContextExtensionUserInfo: HTTPContextExtensionUserInfo,
        @SerializedName("http://context/extension/timeInfo")
        val httpContextExtensionTimeInfo: HTTPContextExtensionTimeInfo,
        @SerializedName("http://context/extension/serviceInfo")
        val httpContextExtensionServiceInfo: HTTPContextExtensionServiceInfo,
        @SerializedName("http://context/extension/envInfo")
        val httpContextExtensionEnvInfo: HTTPContextExtensionEnvInfo,
        @SerializedName("http://context/extension/contentInfo")
        val httpContextExtensionContentInfo: Map<String, String?>
    )

    /**
     * Only countryCD is renamed, to countryCd. The other property names are used as JSON keys
     * unchanged.
     */
    data class HTTPContextExtensionUserInfo(
        val userType: String,
        val ssaid: String,
        val ipAddress: String,
        @SerializedName("countryCd")
        val countryCD: String
    )

    data class HTTPContextExtensionTimeInfo(
        val timeZone: String
    )

    /**
     * appPackageID is written as appPackageId.
     */
    data class HTTPContextExtensionServiceInfo(
        val appVersion: String,
        @SerializedName("appPackageId")
        val appPackageID: String,
        val className: String
    )

    data class HTTPContextExtensionEnvInfo(
        val programType: String,
        val deviceType: String,
        val osType: String
    )
}
