/*
 * Contract for storing a report; addReport suspends and returns nothing.
 */
package report

import com.jalvivio.belrara.data.model.Report

interface ReportRepository {
    suspend fun addReport(report: Report)
}
