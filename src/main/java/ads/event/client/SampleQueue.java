package ads.event.client;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Stores sample bytes in a linked chain of 65536-byte allocation nodes addressed by absolute
 * position. Nodes are released from the front and appended at the write end.
 */
public final class SampleQueue
{
	public final Allocator allocator;
	public AllocationNode firstNode;
	public AllocationNode readNode;
	public AllocationNode writeNode;
	public long readPosition;
	public final ParsableByteArray scratch;
	
	public SampleQueue(Allocator allocator, byte[] bytes) {
		super();
		this.allocator = allocator;
		scratch = new ParsableByteArray(32);
		// Node size must stay 65536 everywhere, because prepareWrite and reset assume it. reset
		// counts nodes by dividing by this size.
		firstNode = new AllocationNode(0, 65536);
		readNode = firstNode;
		writeNode = firstNode;
	}
	
	/**
	 * Reads the sample's encryption data, if any, and its sample and supplemental data from the
	 * nodes into {@code holder}.
	 */
	public static AllocationNode readSampleInto(AllocationNode node, SampleHolder holder, SampleInfo info, ParsableByteArray scratch)
	{
		AllocationNode current = node;
		if (holder.isEncrypted())
		{
			CryptoInfo cryptoInfo = holder.cryptoInfo;
			long offset = info.offset;
			scratch.ensureCapacity(1);
			current = copyToArray(current, offset, scratch.getData(), 1);
			offset++;
			byte[] data = scratch.getData();
			byte signalByte = data[0];
			// The high bit of the signal byte flags subsample data and the low 7 bits give the key
			// length. For example, 0x88 means subsamples and an 8-byte key.
			int hasSubsamples = (signalByte & 128) != 0 ? 1 : 0;
			int keyLength = signalByte & Byte.MAX_VALUE;
			byte[] key = cryptoInfo.key;
			if (key == null)
			{
				key = new byte[16];
				cryptoInfo.key = key;
			}
			else Arrays.fill(key, (byte) 0);
			current = copyToArray(current, offset, cryptoInfo.key, keyLength);
			offset += keyLength;
			int subsampleCount = 1;
			int[] clearData;
			int[] encryptedData;
			int value;
			if (hasSubsamples != 0)
			{
				scratch.ensureCapacity(2);
				current = copyToArray(current, offset, scratch.getData(), 2);
				offset += 2;
				value = scratch.readUnsignedShort();
				subsampleCount = value;
			}
			int[] clearArray = cryptoInfo.numBytesOfClearData;
			if ((clearArray == null) || (clearArray.length < subsampleCount)) clearData = new int[subsampleCount];
			else clearData = clearArray;
			int[] encryptedArray = cryptoInfo.numBytesOfEncryptedData;
			if ((encryptedArray == null) || (encryptedArray.length < subsampleCount)) encryptedData = new int[subsampleCount];
			else encryptedData = encryptedArray;
			if (hasSubsamples != 0)
			{
				// Each subsample entry takes 6 bytes: an unsigned short clear count, then an int
				// encrypted count. So 3 subsamples take 18 bytes.
				value = subsampleCount * 6;
				scratch.ensureCapacity(value);
				current = copyToArray(current, offset, scratch.getData(), value);
				offset += value;
				// The earlier readUnsignedShort moved the read position, so it is rewound before
				// parsing the entries.
				scratch.setPosition(0);
				for (value = 0; value < subsampleCount; ++value)
				{
					clearData[value] = scratch.readUnsignedShort();
					encryptedData[value] = scratch.readInt();
				}
			}
			else
			{
				clearData[0] = 0;
				// With no subsamples, everything after the header is encrypted. For size 100 and a
				// 16-byte key, that is 100 - 17 = 83.
				encryptedData[0] = (info.size - (int) (offset - info.offset));
			}
			CryptoParams params = info.cryptoParams;
			int sdkVersion = Util.sdkVersion;
			cryptoInfo.set(subsampleCount, clearData, encryptedData, params.encryptionKey, cryptoInfo.key, params.cryptoMode, params.encryptedBlocks, params.clearBlocks);
			// The header bytes are removed from offset and size so the reads below start at the
			// payload.
			int consumed = (int)(offset - info.offset);
			info.offset += consumed;
			info.size -= consumed;
		}
		if (holder.hasSupplementalData())
		{
			scratch.ensureCapacity(4);
			current = copyToArray(current, info.offset, scratch.getData(), 4);
			int dataSize = scratch.readInt();
			info.offset += 4;
			info.size -= 4;
			holder.ensureSpaceForWrite(dataSize);
			current = copyToBuffer(current, info.offset, holder.data, dataSize);
			info.offset += dataSize;
			// Whatever follows the length-prefixed main data is treated as supplemental data.
			int remaining = info.size - dataSize;
			info.size = remaining;
			ByteBuffer supplemental = holder.supplementalData;
			if ((supplemental == null) || (supplemental.capacity() < remaining))
			{
				supplemental = ByteBuffer.allocate(remaining);
				holder.supplementalData = supplemental;
			}
			else ((Buffer) supplemental).clear();
			current = copyToBuffer(current, info.offset, holder.supplementalData, info.size);
		}
		else
		{
			holder.ensureSpaceForWrite(info.size);
			current = copyToBuffer(current, info.offset, holder.data, info.size);
		}
		return current;
	}

	/**
	 * @param node 起始节点
	 * @param position 偏移量
	 * @param target 写入目标
	 * @param length 要写入的大小
	 */
	public static AllocationNode copyToBuffer(AllocationNode node, long position, ByteBuffer target, int length)
	{
		AllocationNode current = findNode(node, position);
		// Copies may span nodes. It steps to the next node when position reaches endPosition and
		// returns the node holding the next byte.
		for (; length > 0; )
		{
			int count = Math.min(length, (int)(current.endPosition - position));
			target.put(current.allocation.data, current.translateOffset(position), count);
			length -= count;
			position += count;
			if (position == current.endPosition) current = current.next;
		}
		return current;
	}

	public static AllocationNode copyToArray(AllocationNode node, long position, byte[] target, int length)
	{
		AllocationNode aN = findNode(node, position);
		int remaining = length;
		for (; remaining > 0; )
		{
			int count = Math.min(remaining, (int)(aN.endPosition - position));
			System.arraycopy(aN.allocation.data, aN.translateOffset(position), target, length - remaining, count);
			remaining -= count;
			position += count;
			if (position == aN.endPosition) aN = aN.next;
		}
		return aN;
	}

	/**
	 * Walks forward only, so position must not lie before node's start.
	 */
	public static AllocationNode findNode(AllocationNode node, long position)
	{
		AllocationNode current = node;
		for (; position >= current.endPosition; ) current = current.next;
		return current;
	}

	/**
	 * Clears {@link AllocationNode}s.
	 */
	public final void reset()
	{
		AllocationNode node = firstNode;
		if (node.initialized)
		{
			AllocationNode last = writeNode;
			// The full strides from the first node to the write node, plus the write node if it
			// has an allocation. First at 0 and an initialized write node at 131072 gives 3.
			int count = (last.initialized ? 1 : 0) + (int)(last.startPosition - node.startPosition) / 65536;
			Allocation[] allocations = new Allocation[count];
			for (int cnt = 0; cnt < count; ++cnt)
			{
				allocations[cnt] = node.allocation;
				node = node.getNext();
			}
			Allocator allocator2 = this.allocator;
			allocator2.release(allocations);
		}
		node = new AllocationNode(0, 65536);
		firstNode = node;
		readNode = node;
		writeNode = node;
		readPosition = 0;
		allocator.trim();
	}

	/**
	 * Moves the read node back to the first node.
	 */
	public final void rewind()
	{
		readNode = firstNode;
	}

	/**
	 * Returns the current absolute write position.
	 */
	public final long getWritePosition()
	{
		// advanceWrite is what increments readPosition, so this is the write position.
		return readPosition;
	}

	/**
	 * Attempts to read the next sample in the queue.
	 *
	 * @param out {@link SampleHolder} to populate with the read sample.
	 * @param info 检索的样本
	 */
	public final void readSample(SampleHolder out, SampleInfo info)
	{
		readNode = readSampleInto(readNode, out, info, scratch);
	}

	/**
	 * Attempts to read the next sample in the queue without changing the read position.
	 *
	 * @param out {@link SampleHolder} to populate with the read sample.
	 * @param info 检索的样本
	 */
	public final void peekSample(SampleHolder out, SampleInfo info)
	{
		// The returned node is dropped, so readNode stays put, but info's offset and size are
		// still updated.
		readSampleInto(readNode, out, info, scratch);
	}

	/**
	 * Releases the allocations of the nodes that end at or before the specified absolute position.
	 *
	 * @param position 准备丢弃的位置
	 */
	public final void discardTo(long position)
	{
		// -1 means there is nothing to discard.
		if (position == -1) return;
		for (; position >= firstNode.endPosition; )
		{
			allocator.release(firstNode.allocation);
			firstNode = firstNode.getNext();
		}
		// If readNode's allocation was just released, it is moved to the new first node.
		if (readNode.startPosition < firstNode.startPosition)
		{
			AllocationNode first = firstNode;
			readNode = first;
		}
	}

	/**
	 * Appends up to {@code length} bytes read from {@code input} to the queue.
	 *
	 * @param length 读取的最大长度
	 * @param allowEndOfInput whether reaching the end of the input returns -1 instead of throwing
	 * @return the number of bytes appended, or -1 at the end of the input
	 * @throws EOFException If the end of the input is reached and {@code allowEndOfInput} is false.
	 */
	public final int appendFromInput(DataReader input, int length, boolean allowEndOfInput) throws IOException
	{
		// Writes never cross a node, so fewer than length bytes may be appended.
		length = prepareWrite(length);
		AllocationNode node = writeNode;
		int cnt = input.read(node.allocation.data, node.translateOffset(readPosition), length);
		if (cnt == -1)
		{
			if (allowEndOfInput) return -1;
			throw new EOFException();
		}
		advanceWrite(cnt);
		return cnt;
	}

	/**
	 * @param source 要读取的数据
	 * @param length 要写入的长度
	 */
	public final void appendFrom(ParsableByteArray source, int length)
	{
		for (; length > 0; )
		{
			int count = prepareWrite(length);
			AllocationNode node = writeNode;
			source.readBytes(node.allocation.data, node.translateOffset(readPosition), count);
			length -= count;
			advanceWrite(count);
		}
	}

	/**
	 * @return 当前节点中可写入的字节数
	 * @param length 请求写入的长度
	 */
	public final int prepareWrite(int length)
	{
		AllocationNode node = writeNode;
		// The allocation is made lazily, and the next node is linked at this node's end so
		// advanceWrite always has a successor.
		if (!node.initialized)
		{
			Allocation allocation = allocator.allocate();
			AllocationNode next = new AllocationNode(writeNode.endPosition, 65536);
			node.allocation = allocation;
			node.next = next;
			node.initialized = true;
		}
		long endPosition = writeNode.endPosition;
		long position = readPosition;
		return Math.min(length, (int)(endPosition - position));
	}

	/**
	 * @param cnt 被写入的长度
	 */
	public final void advanceWrite(int cnt)
	{
		readPosition += cnt;
		// Once this node is full, writing moves to the successor prepared by prepareWrite.
		if (readPosition == writeNode.endPosition) writeNode = writeNode.next;
	}
}
