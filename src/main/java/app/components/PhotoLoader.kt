package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.ui.theme.AppColors

@Composable
fun showPhoto(
    imageURL: String
) {
    val context = LocalContext.current
    // Builds the image request from the current context, with the URL as the data source and a
    // fixed 200 passed to a_3.
    val request = j5.h_2.a_2(context).apply {
        r = false
        c = imageURL
        n = n5.a_2.a_3(200)
    }.a()

    // The background color shows behind a loading spinner and any area the image leaves uncovered;
    // Crop fills the full size, trimming overflow.
    a5.q_2.a(
        modifier = Modifier.fillMaxSize()
            .background(
                color = AppColors.photoBackground
            )
            ,
        model = request ,
        contentDescription = "PhotoView",
        loading = { CircularProgressIndicator() },
        contentScale = ContentScale.Crop
    )
}
