package com.cyvirio.green.chorus.uitls

import android.app.Application

/** How the app's second HTTP stack handles answers, in the context of the application. */
class RequestHandler(val application: Application)
