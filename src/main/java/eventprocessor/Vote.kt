/*
 * Lets event-processing code refer to VoteRecord by the shorter name Vote.
 */
package eventprocessor

typealias Vote = app.data.record.VoteRecord
