// Stand-in for firebase-dynamic-links-ktx, which no registry here serves: the extension hands on to
// the FirebaseDynamicLinks stand-in beside it.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
