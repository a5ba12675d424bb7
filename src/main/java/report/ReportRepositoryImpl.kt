/*
 * Firestore-backed ReportRepository: addReport switches to the injected dispatcher and suspends
 * until the write completes.
 */
package report

import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.data.model.Report
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Stores each report as a new UserReports document.
 */
class ReportRepositoryImpl(
    private val dispatcher: CoroutineDispatcher
) : ReportRepository {

    override suspend fun addReport(report: Report) {
        withContext(dispatcher) {
            // A failed write makes await throw, and the exception leaves addReport.
            FirebaseCollection.reports().document().set(report.toFirebaseData()).await()
        }
    }
}
