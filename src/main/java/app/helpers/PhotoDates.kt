package app.helpers

import app.util.toLocalDate
import com.jalvivio.belrara.data.model.Photo
import java.time.LocalDate

object  PhotoDates {
    /**
     * Keeps photos whose createdAt falls on the same calendar day as localDate, in input order.
     */
    fun photosOnDate(localDate: LocalDate, photoList: List<Photo>): ArrayList<Photo> {
        val availablePhotos =
            ArrayList<Photo>()

        for (photo in photoList) {
            // The comparison uses the date from toLocalDate, so the day boundary depends on its
            // conversion.
            val shotDate = photo.createdAt.toLocalDate()
            if (shotDate.year == localDate.year && shotDate.month == localDate.month &&
                shotDate.dayOfMonth == localDate.dayOfMonth
            ) {
                availablePhotos.add(photo)
            }
        }

        return availablePhotos
    }
}
