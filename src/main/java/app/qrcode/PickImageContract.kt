package app.qrcode

import androidx.activity.result.contract.ActivityResultContracts

/** Picks one piece of content of the given MIME type, such as any image type, and gives its Uri. */
class PickImageContract : ActivityResultContracts.GetContent()
