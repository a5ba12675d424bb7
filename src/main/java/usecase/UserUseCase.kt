/*
 * Wraps user and report repository calls in result types for the UI layer. Each Response-returning
 * method logs its input through logWtf. It returns Response.Success with the repository's possibly
 * null value, or Response.Error if any exception is thrown. Several methods are one-line aliases
 * of getUserById, findUserByFieldsAndKeyword or findByPhNo2, so they share that behaviour exactly.
 * getRecommendationFromContacts instead returns a Kotlin Result built by runCatching.
 */
package usecase

import report.ReportRepository
import app.user.repository.UserRepository
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Contact
import com.jalvivio.belrara.data.model.Report
import com.jalvivio.belrara.data.model.User
import android.util.Log

class UserUseCase(
    val userRepository: UserRepository,
    val reportRepository: ReportRepository
) {
    /**
     * A null from both lookups still yields Success(null), and only a thrown exception yields
     * Error carrying the full stack trace text. For example, keyword "abc" with no matching id
     * falls through to findByUserName("abc", true).
     */
    suspend fun findUserByFieldsAndKeyword(keyword: String): Response<User?> {
        logWtf("UserUseCase", "findUserByFieldsAndKeyword(keyword=$keyword)")
        return try {
            var result = userRepository.findById(keyword)
            // No user with this id: search the user fields for the keyword instead
            if (result == null) result = userRepository.findByUserName(keyword, true)
            Response.Success(result)
        } catch (e: Exception) {
            logWtf("UserUseCase", "findUserByFieldsAndKeyword FAIL: ${e.stackTraceToString()}")
            Response.Error(e.stackTraceToString())
        }
    }

    suspend fun findUserByKeyword(keyword: String) = findUserByFieldsAndKeyword(keyword)

    suspend fun fetchUser(id: String) = getUserById(id)

    suspend fun fetchUserById(id: String) = getUserById(id)

    suspend fun getUser(id: String) = getUserById(id)

    /**
     * Unlike the other lookups, the Error here carries a fixed message, not the stack trace.
     */
    suspend fun getUserById(id: String): Response<User?> {
        logWtf("UserUseCase", "getUserById(id:$id)")
        return try {
            Response.Success(userRepository.findById(id))
        } catch (e: Exception) {
            logWtf("UserUseCase", "getUserById FAIL: ${e.stackTraceToString()}")
            Response.Error("Cannot get User info by ID")
        }
    }

    /**
     * reportedId is stored as the report's message, reportUserId as its targetUserId and byUserId
     * as its senderId.
     */
    suspend fun reportUser(reportedId: String, reportUserId: String, byUserId: String): Response<Boolean> {
        logWtf("UserUseCase", "reportUser(reportUserId=$reportUserId,byUserId=$byUserId)")
        return try {
            // The id is left empty. reportType is always "USER".
            val report = Report(
                id = "",
                senderId = byUserId,
                targetUserId = reportUserId,
                message = reportedId,
                reportType = "USER",
            )
            reportRepository.addReport(report)
            // Reached only if addReport did not throw, so success always carries true.
            Response.Success(true)
        } catch (e: Exception) {
            logWtf("UserUseCase", "reportUser FAIL: ${e.stackTraceToString()}")
            Response.Error(e.stackTraceToString())
        }
    }

    suspend fun findByPhNo2(phNo: String): Response<User?> {
        return try {
            logWtf("UserUseCase", "findByPhNo(phNo=$phNo)")
            Response.Success(userRepository.findByPhNo(phNo))
        } catch (e: Exception) {
            logWtf("UserUseCase", "findByPhNo FAIL: ${e.stackTraceToString()}")
            Response.Error(e.stackTraceToString())
        }
    }

    suspend fun getUserByPhone(phNo: String) = findByPhNo2(phNo)

    /** The users whose phone number matches a contact, each named as in the contacts. */
    suspend fun getRecommendationFromContacts(contacts: List<Contact>): Result<List<User>> = runCatching {
        // Contacts with no matching user are dropped by mapNotNull. Each match is copied with the
        // contact's displayName. One thrown lookup fails the whole call as Result.failure, even if
        // earlier contacts matched. For example, three contacts with one match give a list of one
        // user.
        contacts.mapNotNull { c -> userRepository.findByPhNo(c.phone)?.copy(displayName = c.displayName) }
    }

    suspend fun findByUserName3(userName: String): Response<User?> {
        logWtf("UserUseCase", "findByUserName(userName=$userName)")
        return try {
            // This calls the one-argument findByUserName, not the two-argument form used by
            // findUserByFieldsAndKeyword.
            Response.Success(userRepository.findByUserName(userName))
        } catch (e: Exception) {
            logWtf("UserUseCase", "findByUserName FAIL: ${e.stackTraceToString()}")
            Response.Error(e.stackTraceToString())
        }
    }

}

/**
 * All logging in this file goes through Log.wtf with the given tag.
 */
private fun logWtf(tag: String, msg: String) {
    Log.wtf(tag, msg)
}
