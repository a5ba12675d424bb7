/*
 * Shows a bottom-sheet guide to adding a widget as a horizontal pager of image-and-text slides.
 * HowToAddSheet holds the chosen guide type and the pager state, builds both slide lists from
 * resources, and passes the list for the current type to SlidePage for each page. Page 0 offers
 * two buttons that record the type and scroll to page 1. Later pages use SlideIndicatorRow, which
 * shows a forward arrow until the last page, where its button hides the sheet through the view
 * model. The title, swipe lock, control-area weight and page dots all depend on whether the
 * current page is 0.
 */
package app.lansavik

import com.jalvivio.belrara.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking.AnalyticsTracker
import app.layout.BaseLayout
import app.ui.button.CircleNextButton
import app.ui.button.TextButton
import app.ui.pager.PagerDots
import app.components.AppTopBar as SheetTitleBar
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import sheet.BottomSheetViewModel
import app.util.TrackScreen
import app.util.taggedLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Draws one slide: an image in a box half the screen height, then the slide text centred in the
 * height that is left. The index is read from slides directly, so it must lie within the list.
 */
@Composable
fun SlidePage(
    index: Int,
    slides: List<HowToAddWidgetSlide>
){
    val slide = slides[index]
    val configuration = LocalConfiguration.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // screenHeightDp is already in dp, so on an 800 dp tall screen the image area is 400 dp
        // whatever the image's own size.
        Box(
            modifier = Modifier
                .height((configuration.screenHeightDp / 2).dp)
        ) {
            // The first slide is pushed down 38 dp and the others 20 dp, then each image is drawn
            // at 90%. The aspect ratio comes from the painter's intrinsic size: a 300 by 600 image
            // gives 0.5, so at 400 dp high it lays out 200 dp wide before scaling.
            Image(
                painter = slide.slideImage,
                contentDescription = slide.slideImage.toString(),
                modifier = Modifier
                    .fillMaxHeight()
                    .offset(y = if (index == 0) 38.dp else 20.dp)
                    .scale(0.9f, 0.9f)
                    // Keep the image's own proportions
                    .aspectRatio(slide.slideImage.intrinsicSize.width / slide.slideImage.intrinsicSize.height)
                    .graphicsLayer {
                        // The graphics layer moves only the drawing, by 7 pixels upward, without
                        // changing the layout space the image takes.
                        translationY = -7f
                    },
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }

        // weight(1f) gives this box the column's remaining height after the image box, which is
        // where the text is centred.
        Box(
            modifier = Modifier
                .weight(1f),
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Spacing.horizontalPadding,
                        top = Spacing.verticalPadding,
                        end = Spacing.horizontalPadding,
                        bottom = Spacing.verticalPadding
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = slide.slideText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Picks the control for a pager position. Index 0 gives a text button labelled with title that
 * calls onBack, the last index gives a text button that calls onNext, and any other index gives a
 * round forward arrow that calls onSlide. With four slides, pages 1 and 2 show the arrow and page
 * 3 shows the closing button.
 */
@Composable
fun SlideIndicatorRow(
    index: Int,
    viewingSlides: List<HowToAddWidgetSlide>,
    title: String = "",
    onBack: () -> Unit = {},
    onSlide: () -> Job,
    onNext: () -> Unit
){

    val lastIndex = viewingSlides.lastIndex

    // Branches are tested in order, so with a single slide index 0 matches the first branch and
    // the last-slide button never appears.
    when(index){

        0 -> {

            TextButton(
                text = title,
                onClick = onBack
            )
        }

        lastIndex -> {

            TextButton(
                text = stringResource(R.string.sub_menu_lite),
                onClick = onNext
            )
        }

        else -> {

            // The Job returned by onSlide is dropped, so the click only starts the scroll.
            CircleNextButton(
                icon = Icons.AutoMirrored.Filled.ArrowForward,
                onClick = { onSlide() },
                contentColor = AppColors.primary,
                backgroundColor = AppColors.surface,
                size = 60.dp,
                isLoading = false
            )
        }
    }
}

@Composable
fun HowToAddSheet(
    viewModel: BottomSheetViewModel = hiltViewModel()
) {
    TrackScreen("SheetHowToAddWidget")
    taggedLog(tag = "SheetHowToAddWidget", msg = "With BottomSheetViewModel-${viewModel.hashCode()}")

    val coroutineScope = rememberCoroutineScope()
    // The intro slide is page 0 of both lists, so changing the guide type never changes what page
    // 0 shows.
    val introSlide = HowToAddWidgetSlide(painterResource(R.drawable.how_to_add_widget_intro), "")
    // Starts as FIRST_WIDGET and changes only through the two buttons on page 0.
    var widgetType by remember { mutableStateOf(HowToAddWidgetType.FIRST_WIDGET) }

    val firstWidgetSlides = listOf(
        introSlide,
        HowToAddWidgetSlide(painterResource(R.drawable.first_widget_step_1), stringResource(R.string.first_widget_step_1)),
        HowToAddWidgetSlide(painterResource(R.drawable.first_widget_step_2), stringResource(R.string.first_widget_step_2)),
        HowToAddWidgetSlide(painterResource(R.drawable.first_widget_step_3), stringResource(R.string.first_widget_step_3))
    )
    val customWidgetSlides = listOf(
        introSlide,
        HowToAddWidgetSlide(painterResource(R.drawable.custom_widget_step_1), stringResource(R.string.custom_widget_step_1)),
        HowToAddWidgetSlide(painterResource(R.drawable.custom_widget_step_2), stringResource(R.string.custom_widget_step_2)),
        HowToAddWidgetSlide(painterResource(R.drawable.custom_widget_step_3), stringResource(R.string.custom_widget_step_3))
    )
    // Recomputed on every recomposition from widgetType, so setting the type swaps the content of
    // every page at once.
    val viewingSlides = if (widgetType == HowToAddWidgetType.FIRST_WIDGET) firstWidgetSlides else customWidgetSlides

    // The page count lambda reads viewingSlides.size. Both lists hold four slides, so the count
    // stays 4 after the type changes.
    val pagerState = rememberPagerState(initialPage = 0) { viewingSlides.size }

    // Page 0 shows the general title, and any later page shows the title of the chosen guide.
    val title = if (pagerState.currentPage == 0) {
        stringResource(R.string.how_to_add_widget_title)
    } else if (widgetType == HowToAddWidgetType.FIRST_WIDGET) {
        stringResource(R.string.first_widget_title)
    } else {
        stringResource(R.string.custom_widget_title)
    }

    val hideSheet: () -> Unit = { viewModel.hideBottomSheet() }
    // Scrolls one page forward in the remembered scope and returns the launched Job, so from page
    // 2 of 4 it animates to page 3. It is not reached from the last page, whose button hides the
    // sheet instead.
    val nextPage: () -> Job = {
        coroutineScope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }

    // Sets the type before scrolling, so the page reached already reads the chosen guide's slides
    // and title. The handler is remembered with nextPage as its key, so a different nextPage
    // instance gives a new handler.
    val onFirstWidget: () -> Unit = remember(nextPage) {
        {
            AnalyticsTracker.logEvent("How to add first widget")
            widgetType = HowToAddWidgetType.FIRST_WIDGET
            nextPage()
        }
    }
    // Same sequence as onFirstWidget, but it logs and selects the custom guide.
    val onCustomWidget: () -> Unit = remember(nextPage) {
        {
            AnalyticsTracker.logEvent("How to add custom widget")
            widgetType = HowToAddWidgetType.CUSTOM_WIDGET
            nextPage()
        }
    }

    BaseLayout(
        background = SolidColor(Color.Transparent),
        topBar = {
            SheetTitleBar(
                modifier = Modifier.background(AppColors.background, RectangleShape),
                title = title
            )
        },
        content = {
            Column(
                modifier = Spacing.sheetContentPadding(Modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first page is a choice between the two guides, so swiping is disabled there
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(10f, fill = false).fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = pagerState.currentPage != 0
                ) { page ->
                    SlidePage(page, viewingSlides)
                }

                // The control area gets weight 3 on page 0, where it holds two option buttons, and
                // weight 1 elsewhere, against the pager's weight 10.
                Column(
                    modifier = Modifier
                        .weight(if (pagerState.currentPage == 0) 3f else 1f)
                        .padding(horizontal = Spacing.horizontalPadding),
                    verticalArrangement = Arrangement.Center
                ) {
                    if (pagerState.currentPage == 0) {
                        // Arguments are positional: the option label goes to title and the
                        // selection handler goes to onBack, which is what the index 0 branch
                        // calls. nextPage and hideSheet are passed in but are not used at index 0.
                        SlideIndicatorRow(
                            0,
                            viewingSlides,
                            stringResource(R.string.first_widget_option),
                            onFirstWidget,
                            nextPage,
                            hideSheet
                        )
                        Spacer(Modifier.height(Spacing.itemSpacing))
                        SlideIndicatorRow(
                            0,
                            viewingSlides,
                            stringResource(R.string.custom_widget_option),
                            onCustomWidget,
                            nextPage,
                            hideSheet
                        )
                    } else {
                        // From page 1 on, the row picks between the forward arrow and the closing
                        // button from the current page.
                        SlideIndicatorRow(
                            index = pagerState.currentPage,
                            viewingSlides = viewingSlides,
                            onSlide = nextPage,
                            onNext = hideSheet
                        )
                    }
                }

                // Page 0 gets a spacer with the same weight and padding as the dots, so that share
                // of height stays empty rather than going to the other children.
                if (pagerState.currentPage != 0) {
                    PagerDots(
                        Modifier.weight(1f).align(Alignment.CenterHorizontally).padding(Spacing.itemSpacing),
                        pagerState
                    )
                } else {
                    Spacer(Modifier.weight(1f).align(Alignment.CenterHorizontally).padding(Spacing.itemSpacing))
                }
            }
        }
    )
}
