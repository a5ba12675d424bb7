/*
 * Renders one month of a lazy list: takes the date at the given index, keeps the photos created in
 * that year and month, and passes them to MonthGrid with today as the selected date.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import app.util.toLocalDate
import com.jalvivio.belrara.data.model.Photo
import java.time.LocalDate

/**
 * Lazy list item for one month: shows the month's grid with the photos created in that month.
 */
internal class MonthSectionContent(
    private val dates: List<LocalDate>,
    private val photoListProvider: () -> List<Photo>,
    private val onDateClick: (LocalDate) -> Unit,
    private val today: LocalDate,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val year = dates[index]
        val allPhotos = photoListProvider()
        // Matching both year and month keeps, say, a March photo from another year out of this
        // month's grid.
        val monthPhotos = allPhotos.filter { it.createdAt.toLocalDate().let {
            it.year == year.year && it.month == year.month
        } }

        MonthGrid(
            localDate = year,
            photoDataInMonth = monthPhotos,
            onDateClicked = onDateClick,
            selectedDate = today,
        )
    }
}
